/*
 * An immutable value made of a pana string, a digit and a formatted result. Its equals, hashCode
 * and toString are all built over those three values in the same order. Each JSON key is bound on
 * the field, and the accessors repeat the same annotation.
 */
package com.app.baba.models;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public final class StarLineJackPotResultModel {
    @SerializedName("pana")
    private final String pana;
    @SerializedName("digit")
    private final int digit;
    @SerializedName("formatted_result")
    private final String formattedResult;

    public StarLineJackPotResultModel(String pana, int digit,
            String formattedResult) {
        this.pana = pana;
        this.digit = digit;
        this.formattedResult = formattedResult;
    }

    @SerializedName("digit")
    public int digit() {
        return digit;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality needs the exact class and then compares all three values element by element.
        // The digit is boxed, so Arrays.equals uses Integer.equals, and two null strings count as
        // equal.
        boolean equal = false;
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (StarLineJackPotResultModel.class == otherClass) {
                Object[] values = {pana, digit, formattedResult};
                StarLineJackPotResultModel model = (StarLineJackPotResultModel) o;
                equal = Arrays.equals(values, new Object[]{model.pana, Integer.valueOf(model.digit), model.formattedResult});
            }
        }
        return equal;
    }

    @SerializedName("formatted_result")
    public String formattedResult() {
        return formattedResult;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal models give equal hashes;
        // the array hash is multiplied by 31 and then added to the class hash.
        int valuesHash = Arrays.hashCode(new Object[]{pana, Integer.valueOf(digit), formattedResult}) * 31;
        return StarLineJackPotResultModel.class.hashCode() + valuesHash;
    }

    @SerializedName("pana")
    public String pana() {
        return pana;
    }

    @Override
    public final String toString() {
        int index = 0;
        // Values and names are paired by index, so adding a component means putting it at the same
        // position in both.
        Object[] values = {pana, digit, formattedResult};
        // Component names, in the same order as values
        String[] names;
        if ("pana;digit;formattedResult".length() == 0) {
            names = new String[0];
        } else {
            names = "pana;digit;formattedResult".split(";");
        }
        // With pana "A", digit 6 and formattedResult "R", the result is
        // StarLineJackPotResultModel[pana=A, digit=6, formattedResult=R].
        StringBuilder builder = new StringBuilder("StarLineJackPotResultModel[");
        for (; index < names.length; index++) {
            builder.append(names[index]);
            builder.append("=");
            builder.append(values[index]);
            if (index != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
