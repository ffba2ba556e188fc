package app.image.event.cache;

/**
 * The cache factory that ExpressionRegistry holds for the renderer.
 */
public interface CacheFactory {
}
