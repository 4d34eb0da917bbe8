/*
 * Abstract date-based amount of time. Subclasses supply the per-unit values, the unit list and the
 * arithmetic. isNegative and isZero are built from getUnits and get, and negated is built from
 * multipliedBy.
 */
package talvator.aldanex;

import java.util.List;

public abstract class Period implements TemporalAmount {

    /**
     * Both dates are checked for null, and the result is whatever the start date's until method
     * returns for the end date.
     */
    public static Period between(LocalDate startDateInclusive, LocalDate endDateExclusive) {
        Checks.requireNonNull(startDateInclusive, "startDateInclusive");
        Checks.requireNonNull(endDateExclusive, "endDateExclusive");
        return startDateInclusive.until(endDateExclusive);
    }

    @Override
    public abstract Temporal addTo(Temporal temporal);

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract long get(TemporalUnit temporalUnit);

    public abstract Chronology getChronology();

    @Override
    public abstract List<TemporalUnit> getUnits();

    @Override
    public abstract int hashCode();

    /**
     * True when any unit holds a negative value, even if the other units are positive, so a mixed
     * amount such as 1 year and minus 2 months counts as negative.
     */
    public boolean isNegative() {
        for (TemporalUnit unit : getUnits()) {
            if (get(unit) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every unit is zero; an empty unit list also gives true.
     */
    public boolean isZero() {
        for (TemporalUnit unit : getUnits()) {
            if (get(unit) != 0) {
                return false;
            }
        }
        return true;
    }

    public abstract Period minus(TemporalAmount temporalAmount);

    public abstract Period multipliedBy(int i);

    public Period negated() {
        // Multiplies by minus one, so each unit changes sign.
        return multipliedBy(-1);
    }

    public abstract Period normalized();

    public abstract Period plus(TemporalAmount temporalAmount);

    @Override
    public abstract Temporal subtractFrom(Temporal temporal);

    @Override
    public abstract String toString();
}
