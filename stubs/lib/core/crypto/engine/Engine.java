// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto.engine;

public interface Engine {
}
