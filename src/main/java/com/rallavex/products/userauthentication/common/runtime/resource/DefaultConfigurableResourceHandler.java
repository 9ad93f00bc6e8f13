/*
 * Makes the flags inherited from BaseResourceHandler publicly readable and settable, so code
 * outside the class hierarchy can configure the handler. Each override only delegates to super, so
 * the behavior is unchanged. Only the primitive setters are widened; the null-tolerant Boolean
 * overloads stay protected. Those still dispatch to these overrides when called, with the same
 * effect.
 */
package com.rallavex.products.userauthentication.common.runtime.resource;

public class DefaultConfigurableResourceHandler extends BaseResourceHandler {

	public DefaultConfigurableResourceHandler() {
	}

	@Override
	public boolean isTraceShowsStack() {
		return super.isTraceShowsStack();
	}

	@Override
	public void setTraceShowsStack(boolean traceShowsStack) {
		super.setTraceShowsStack(traceShowsStack);
	}

	@Override
	public void setCloseAtEnd(boolean closeAtEnd) {
		super.setCloseAtEnd(closeAtEnd);
	}

	@Override
	public void setListOnWait(boolean listOnWait) {
		super.setListOnWait(listOnWait);
	}

	@Override
	public void setListOnWaitWithOtherResources(boolean listOnWaitWithOtherResources) {
		super.setListOnWaitWithOtherResources(listOnWaitWithOtherResources);
	}

	@Override
	public void setShowAllOnAddAndRemove(boolean showAllOnAddAndRemove) {
		super.setShowAllOnAddAndRemove(showAllOnAddAndRemove);
	}

	@Override
	public void setWarnOnWaitHoldingOtherResources(boolean warnOnWaitHoldingOtherResources) {
		super.setWarnOnWaitHoldingOtherResources(warnOnWaitHoldingOtherResources);
	}

	@Override
	public void setWarnWhenMultipleResourcesShareScope(boolean warnWhenMultipleResourcesShareScope) {
		super.setWarnWhenMultipleResourcesShareScope(warnWhenMultipleResourcesShareScope);
	}

	@Override
	public boolean isCloseAtEnd() {
		return super.isCloseAtEnd();
	}

	@Override
	public boolean isListOnWait() {
		return super.isListOnWait();
	}

	@Override
	public boolean isListOnWaitWithOtherResources() {
		return super.isListOnWaitWithOtherResources();
	}

	@Override
	public boolean isShowAllOnAddAndRemove() {
		return super.isShowAllOnAddAndRemove();
	}

	@Override
	public boolean isWarnOnWaitHoldingOtherResources() {
		return super.isWarnOnWaitHoldingOtherResources();
	}

	@Override
	public boolean isWarnWhenMultipleResourcesShareScope() {
		return super.isWarnWhenMultipleResourcesShareScope();
	}
}
