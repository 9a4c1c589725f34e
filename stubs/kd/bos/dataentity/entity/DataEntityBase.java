// Stand-in for the host platform (kd.bos): base of data entities, for building and testing this library.
package kd.bos.dataentity.entity;

public abstract class DataEntityBase {

    public abstract Object getPkValue();
}
