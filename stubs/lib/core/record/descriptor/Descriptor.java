// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.record.descriptor;

public interface Descriptor {
}
