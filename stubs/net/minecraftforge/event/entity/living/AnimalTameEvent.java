// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.eventbus.api.*;

public class AnimalTameEvent extends Event {
}
