// Stand-in for the ATAK host API: the registry of CoT detail handlers (an).
package atak.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ao {
    private static final ao INSTANCE = new ao();

    private final CopyOnWriteArrayList<an> handlers = new CopyOnWriteArrayList<>();

    private ao() {
    }

    public static ao a() {
        return INSTANCE;
    }

    public void a(an handler) {
        if (handler != null) {
            handlers.addIfAbsent(handler);
        }
    }

    public void b(an handler) {
        handlers.remove(handler);
    }

    /** @return the handlers that list this detail element name, in registration order */
    public List<an> getHandlers(String detailName) {
        List<an> result = new ArrayList<>();
        for (an handler : handlers) {
            if (handler.getDetailNames().contains(detailName)) {
                result.add(handler);
            }
        }
        return result;
    }
}
