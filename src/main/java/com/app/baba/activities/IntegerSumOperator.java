/*
 * Adds two boxed Integers, for use as a stream reduce step; a null argument throws when it is
 * unboxed.
 */
package com.app.baba.activities;

import java.util.function.BinaryOperator;

public final class IntegerSumOperator implements BinaryOperator<Integer> {

    @Override
    public Integer apply(Integer i1, Integer i2) {
        return Integer.sum(i1, i2);
    }
}
