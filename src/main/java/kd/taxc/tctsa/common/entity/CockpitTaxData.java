/*
 * Immutable holder for one row of cockpit tax figures: a type id and name with two BigDecimal
 * amounts. All four values are fixed in the constructor and exposed only through getters.
 */
package kd.taxc.tctsa.common.entity;

import java.math.BigDecimal;

public class CockpitTaxData {

    private final long typeId;

    private final String typeName;

    private final BigDecimal amount;

    private final BigDecimal jmAmount;

    public CockpitTaxData(long typeId, String typeName, BigDecimal amount, BigDecimal jmAmount) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.amount = amount;
        this.jmAmount = jmAmount;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getJmAmount() {
        return jmAmount;
    }
}
