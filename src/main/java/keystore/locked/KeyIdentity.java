/*
 * Holds three public, changeable string parts and gives value equality and hashing over all three;
 * null parts are allowed and two nulls match. Changing a part after the object is stored as a hash
 * key changes its hash.
 */
package keystore.locked;

import java.util.Objects;

/**
 * Value made of three string parts, compared part by part.
 */
public final class KeyIdentity {

    public String firstPart;
    public String secondPart;
    public String thirdPart;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyIdentity ambit = (KeyIdentity) o;
        return Objects.equals(firstPart, ambit.firstPart) &&
                Objects.equals(secondPart, ambit.secondPart) &&
                Objects.equals(thirdPart, ambit.thirdPart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstPart, secondPart, thirdPart);
    }
}
