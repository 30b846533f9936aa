// Stand-in for Minecraft.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Serializer<Byte> f_135027_ = new Serializer<>();

    public static class Serializer<T> {
    }
}
