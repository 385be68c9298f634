// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto.param.value;

public interface ParamValue {
}
