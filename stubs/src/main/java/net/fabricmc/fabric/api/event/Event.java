// Stand-in for Fabric API's event (not served by any registry here): keeps its listeners in
// registration order for the game to call.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T>
{
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener)
    {
        listeners.add(listener);
    }

    public List<T> listeners()
    {
        // Hands out the live list itself; Fabric API's Event exposes no listener list, only an
        // invoker that calls them all.
        return listeners;
    }
}
