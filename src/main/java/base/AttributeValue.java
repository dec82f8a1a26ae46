package base;

/**
 * The value type that AttributeHolderBase holds.
 */
public class AttributeValue {
}
