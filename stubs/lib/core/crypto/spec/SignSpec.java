// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto.spec;

public interface SignSpec extends Cloneable {
}
