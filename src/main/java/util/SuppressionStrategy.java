package util;

/**
 * Records a throwable as suppressed by another.
 */
public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
