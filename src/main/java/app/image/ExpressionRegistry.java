/*
 * Keeps one shared registry that connects image loading with expression and action handling.
 * Calling initialize stores the item provider and image loader, then registers that provider's
 * items with ItemRegistry. registerDecoders sends the default actions, plus any extra ones, to
 * ActionRegistry on its own. The decoder and cache factory are plain slots that can be set and
 * read back.
 */
package app.image;

import app.action.core.ActionProvider;
import app.action.core.ActionRegistry;
import app.action.core.DefaultActions;
import app.dynamic.expression.ExpressionProvider;
import app.expr.parser.ExpressionParser;
import sdk.core.widget.render.event.DecodeProvider;
import app.image.event.ItemDescriptor;
import sdk.core.widget.render.event.ItemRegistry;
import app.image.event.cache.CacheFactory;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ExpressionRegistry {
    /**
     * Volatile, so the double-checked locking in getInstance never gives another thread a partly
     * constructed object.
     */
    private static volatile ExpressionRegistry instance;

    private List<ItemDescriptor> items;
    private DecodeProvider provider;
    private ImageLoader loader;
    /**
     * Compiles each ${...} key with the expression engine until another provider is set.
     */
    private ExpressionProvider decoder = ExpressionParser::parse;
    private CacheFactory cacheFactory;

    private ExpressionRegistry() {}

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two racing first callers from each creating one.
     */
    public static ExpressionRegistry getInstance() {
        if (instance == null) {
            synchronized (ExpressionRegistry.class) {
                if (instance == null) {
                    instance = new ExpressionRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new list on each call instead of appending to the old one. With a null provider, an
     * empty list is still passed to ItemRegistry.
     */
    private void loadItems() {
        items = new ArrayList<>();
        if (provider != null) {
            items.addAll(provider.getItems());
        }

        ItemRegistry.registerAll(items);
    }

    /**
     * Null until initialize has run.
     */
    public ImageLoader getLoader() {
        return loader;
    }

    public void setDecoder(ExpressionProvider decoder) {
        this.decoder = decoder;
    }

    public ExpressionProvider getDecoder() {
        return decoder;
    }

    public void setCacheFactory(CacheFactory cf) {
        cacheFactory = cf;
    }

    public CacheFactory getCacheFactory() {
        return cacheFactory;
    }

    public void initialize(Context ctx, DecodeProvider provider, ImageLoader imageLoader) {
        // Both fields are assigned before loadItems, because loadItems reads provider.
        this.provider = provider;
        loader = imageLoader;

        loadItems();
    }

    // Registers the built-in actions followed by the ones supplied by the given provider, if any.
    public void registerDecoders(ActionProvider provider) {
        DefaultActions defaults = new DefaultActions();
        List all = new ArrayList<>(defaults.getActions());
        if (provider != null) {
            all.addAll(provider.getActions());
        }
        ActionRegistry.registerAll(all);
    }
}
