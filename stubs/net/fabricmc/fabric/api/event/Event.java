// Stand-in for Fabric API's event (a small working replacement): the listeners registered here are
// the ones the game calls.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** The game's part: calls each registered listener in the order it was registered. */
    public void invoke(Consumer<T> call) {
        listeners.forEach(call);
    }
}
