/*
 * Runs one shell command, whose text comes from a lookup on StateSlots.StateSlot07, and turns the
 * command's outcome into a list of parsed entries. A Success carrying the string output goes to
 * EntryParser.parse, and a Failure is returned unchanged, so callers see the runner's own error.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ListFetcher {

    @NotNull
    private final EntryParser client;

    public ListFetcher(@NotNull EntryParser client) {
        this.client = client;
    }

    private static int lastPhase;
    private static int phase = 1;

    @NotNull
    public final Outcome<List<Entry>, Throwable> fetch() {
        // Only the phase counter changes here; lastPhase is written on the Failure branch alone.
        phase = (lastPhase + 95) % 128;
        // ShellCommandRunner.run receives a one-element list holding the command text.
        Outcome outcome = ShellCommandRunner.run(CollectionsKt.listOf(StateSlots.StateSlot07.INSTANCE.lookupString()));
        if (outcome instanceof Success) {
            int i = lastPhase + 115;
            phase = i % 128;
            if (i % 2 == 0) {
                EntryParser.parse((String) ((Success) outcome).value);
                throw null;
            }
            return EntryParser.parse((String) ((Success) outcome).value);
        } else if (outcome instanceof Failure) {
            int i = (lastPhase + 51) % 128;
            phase = i;
            // (i ^ 105) + ((i & 105) << 1) equals i + 105, reduced modulo 128.
            lastPhase = ((i ^ 105) + ((i & 105) << 1)) % 128;
            return outcome;
        } else {
            // Outcome is treated as having only the Success and Failure subtypes; any other
            // subtype ends in this exception.
            throw new NoWhenBranchMatchedException();
        }
    }
}
