/*
 * Declares an abstract Holder specialised to AttributeValue, adding no members of its own.
 */
package base;

import core.Holder;

public abstract class AttributeHolderBase extends Holder<AttributeValue> {
}
