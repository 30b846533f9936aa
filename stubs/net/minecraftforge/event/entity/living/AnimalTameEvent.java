// Stand-in for Forge's AnimalTameEvent: cancelling it blocks the taming.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.eventbus.api.Event;

public class AnimalTameEvent extends Event {
}
