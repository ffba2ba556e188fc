package sdk.core.widget.render.event;

import app.image.event.ItemDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the item descriptors registered for the whole process.
 */
public class ItemRegistry {

    private static final List<ItemDescriptor> items = new ArrayList<>();

    public static void registerAll(List<ItemDescriptor> list) {
        items.addAll(list);
    }
}
