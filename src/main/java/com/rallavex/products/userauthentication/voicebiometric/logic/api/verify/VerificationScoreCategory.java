/*
 * Three-way result category defined by two flags, explicit pass and explicit fail. INCONCLUSIVE is
 * the constant with neither flag set.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api.verify;

public enum VerificationScoreCategory {
    FAIL(false, true),
    PASS(true, false),
    INCONCLUSIVE(false, false);

    private final boolean isExplicitPass, isExplicitFail;

    VerificationScoreCategory(final boolean isExplicitPass, final boolean isExplicitFail) {
        this.isExplicitPass = isExplicitPass;
        this.isExplicitFail = isExplicitFail;
    }

    public boolean isPass() {
        return this.isExplicitPass;
    }

    public boolean isFail() {
        return this.isExplicitFail;
    }

    /**
     * True only for INCONCLUSIVE, because no constant has both flags set; FAIL and PASS each set
     * exactly one.
     */
    public boolean isInconclusive() {
        if (!isFail() && !isPass())
            return true;
        else{
            return false;
        }
    }
}
