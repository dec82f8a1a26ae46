package util;

/**
 * Made once when ChunkUtil loads; it holds nothing.
 */
public final class ChunkUtilInit {
}
