// Stand-in for Mojang.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

public interface Codec<A> {
    A decode(JsonObject json);
    /**
     * Decodes a JsonObject directly; the library returns a DataResult via DynamicOps.
     */
    static <A> Codec<A> unit(Supplier<A> value) { return json -> value.get(); }
}
