package app.image.event;

/**
 * Describes one kind of item that ItemRegistry holds.
 */
public interface ItemDescriptor {
}
