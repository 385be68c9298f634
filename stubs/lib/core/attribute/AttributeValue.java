// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.attribute;

public interface AttributeValue {
}
