package sdk.core.widget.render.event;

import app.image.event.ItemDescriptor;

import java.util.List;

/**
 * Supplies the item descriptors that ExpressionRegistry.initialize registers.
 */
public interface DecodeProvider {
    List<ItemDescriptor> getItems();
}
