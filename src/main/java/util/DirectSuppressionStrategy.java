/*
 * Implements SuppressionStrategy by delegating directly to Throwable.addSuppressed on the given
 * throwable.
 */
package util;

public final class DirectSuppressionStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
