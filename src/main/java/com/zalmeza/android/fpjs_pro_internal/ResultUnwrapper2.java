/*
 * Calls ProcessRunner.run with a one-element list built from StringSource.ArgumentText and turns
 * the outcome into a Result2. On Ok, it matches the output against the PatternText regex, passes
 * the matches through transform with DestructuredExtractor and refine with StringPairExtractor,
 * and collects them. The collected value, or any thrown error, is wrapped through
 * ResultUnwrapper.fromResult. On Err, the outcome is returned unchanged. Shared counters here and
 * in CounterHolder are stepped along the way.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Regex;

public final class ResultUnwrapper2 {
    public static int lastIndex = 0;
    public static int cursor = 1;

    public static Result2 resolveResult() {
        int next = ResultUnwrapper2.cursor + 25;
        ResultUnwrapper2.lastIndex = next % 128;
        if (next % 2 != 0) {
            boolean matched = ProcessRunner.run(kotlin.collections.CollectionsKt.listOf(StringSource.ArgumentText.instance.value())) instanceof Ok;
            throw new NullPointerException();
        }
        Result2<String, Throwable> outcome = ProcessRunner.run(kotlin.collections.CollectionsKt.listOf(StringSource.ArgumentText.instance.value()));
        // Ok carries the output string. Any other outcome must be Err, or
        // NoWhenBranchMatchedException is thrown.
        if (outcome instanceof Ok) {
            String output = (String) ((Ok) outcome).value;
            Object opt;
            parse: {
                try {
                    Result.Companion companion = Result.Companion;
                    // Any Throwable from building or running the regex pipeline is caught and
                    // stored as a failed kotlin Result instead of propagating.
                    opt = Result.constructor_impl(seqtools.SequenceOps.collect(seqtools.SequenceOps.refine(seqtools.SequenceOps.transform(
                            Regex.a(new Regex(StringSource.PatternText.instance.value()), output),
                            DestructuredExtractor.instance), StringPairExtractor.instance)));
                } catch (Throwable error2) {
                    Result.Companion companion = Result.Companion;
                    opt = Result.constructor_impl(ResultKt.createFailure(error2));
                    // break parse skips the CounterHolder step, so CounterHolder.lastIndex only
                    // moves when parsing succeeds.
                    break parse;
                }
                int counterCursor = CounterHolder.cursor;
                CounterHolder.lastIndex = ((counterCursor & 101) + (counterCursor | 101)) % 128;
            }
            Result2 enrichedOutcome = ResultUnwrapper.fromResult(opt);
            // Runs on both the success and failure paths and reads CounterHolder.lastIndex as the
            // block above left it.
            CounterHolder.cursor = (CounterHolder.lastIndex + 53) % 128;
            int index = ResultUnwrapper2.lastIndex;
            // ((i | 39) << 1) - (i ^ 39) equals i + 39.
            int tailMask = ((index | 39) << 1) - (index ^ 39);
            ResultUnwrapper2.cursor = tailMask % 128;
            if (tailMask % 2 == 0) {
                throw new NullPointerException();
            }
            return enrichedOutcome;
        }
        if (!(outcome instanceof Err)) {
            throw new NoWhenBranchMatchedException();
        }
        int current = ResultUnwrapper2.cursor;
        int i7 = current + 45;
        ResultUnwrapper2.lastIndex = i7 % 128;
        if (i7 % 2 != 0) {
            int trap = 7 / 0;
        }
        current += 21;
        ResultUnwrapper2.lastIndex = current % 128;
        if (current % 2 != 0) {
            throw new NullPointerException();
        }
        // Returns the Err outcome as-is, so the caller keeps its Throwable.
        return outcome;
    }
}
