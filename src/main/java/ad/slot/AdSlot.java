package ad.slot;

/**
 * The slot a feed ad is requested for.
 */
public class AdSlot {
}
