// Stand-in for Mojang's DataFixerUpper Codec: turns a data pack JSON object into a value.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public interface Codec<A> {
    A decode(JsonObject json);

    static <A> Codec<A> unit(Supplier<A> value) {
        return json -> value.get();
    }
}
