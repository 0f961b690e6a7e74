package org.bukkit.event;

/** Stand-in of Bukkit's Listener, not the real one: marks a class that has event handlers. */
public interface Listener
{
}
