package sdk.core.widget.render.event;

/**
 * A request handed to an ImageLoader.
 */
public class ImageRequest {
}
