package app.image.event;

/**
 * Describes one kind of item that a DecodeProvider supplies.
 */
public interface ItemDescriptor {
}
