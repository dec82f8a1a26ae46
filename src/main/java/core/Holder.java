package core;

/**
 * Base of the classes that hold a value of type T.
 */
public abstract class Holder<T> {
}
