// Stand-in for the sibling tax module (kd.taxc.bdtaxr): ids of tax categories.
package kd.taxc.bdtaxr.common.constant;

public class BaseTaxCategory {

    public static final Long GHJF = 1457212597437747200L;

    public static final Long GHCBJ = 1549371200977776640L;
}
