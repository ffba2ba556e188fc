package sdk.core.widget.render.event;

import app.image.event.ItemDescriptor;

import java.util.List;

/**
 * Takes the item descriptors registered for the whole process; no renderer part looks them up,
 * so none are kept.
 */
public class ItemRegistry {

    /**
     * Null and empty lists are accepted alike, since nothing is read.
     */
    public static void registerAll(List<ItemDescriptor> list) {
    }
}
