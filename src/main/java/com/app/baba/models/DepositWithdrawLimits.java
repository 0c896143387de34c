/*
 * Holds deposit and withdrawal minimums and maximums as Strings, set through the four-argument
 * constructor or the setters, with a toString that quotes each value.
 */
package com.app.baba.models;

import androidx.annotation.NonNull;

public class DepositWithdrawLimits {

	/**
	 * Limits are Strings, so callers must parse them before comparing amounts; compared as text,
	 * "500" sorts after "1000".
	 */
	private String minDeposit;
	private String maxDeposit;

	private String minWithdraw;
	private String maxWithdraw;

	public DepositWithdrawLimits(String minDeposit, String maxDeposit, String minWithdraw, String maxWithdraw) {
		this.minDeposit = minDeposit;
		this.maxDeposit = maxDeposit;
		this.minWithdraw = minWithdraw;
		this.maxWithdraw = maxWithdraw;
	}

	/**
	 * Leaves all four limits null until the setters run.
	 */
	public DepositWithdrawLimits() {
	}

	public String getMaxDeposit() {
		return maxDeposit;
	}

	public String getMaxWithdraw() {
		return maxWithdraw;
	}

	public String getMinDeposit() {
		return minDeposit;
	}

	public String getMinWithdraw() {
		return minWithdraw;
	}

	public void setMaxDeposit(String maxDeposit) {
		this.maxDeposit = maxDeposit;
	}

	public void setMaxWithdraw(String maxWithdraw) {
		this.maxWithdraw = maxWithdraw;
	}

	public void setMinDeposit(String minDeposit) {
		this.minDeposit = minDeposit;
	}

	public void setMinWithdraw(String minWithdraw) {
		this.minWithdraw = minWithdraw;
	}

	/**
	 * Never returns null, even when fields are null, because string concatenation prints null as
	 * "null".
	 */
	@NonNull
	@Override
	public String toString() {
		return "DepositWithdrawLimits{" +
				"minDeposit='" + minDeposit + '\'' +
				", maxDeposit='" + maxDeposit + '\'' +
				", minWithdraw='" + minWithdraw + '\'' +
				", maxWithdraw='" + maxWithdraw + '\'' +
				'}';
	}
}
