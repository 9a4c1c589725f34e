// Stand-in for the host platform (kd.bos): a source of rows for a data set.
package kd.bos.algo;

public interface Input {
}
