// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.*;

public record Holder<T>(T value, Set<TagKey<T>> tags) {
    public T m_203334_() { return value; }
    public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
}
