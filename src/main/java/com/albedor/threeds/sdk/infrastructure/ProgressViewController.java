package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.ProgressView;

/**
 * Controller for the progress view that adds a secure-window step on top of the base
 * initialization.
 */
public final class ProgressViewController extends ViewController {

	private final SecureWindowHelper secureWindowHelper;

	/**
	 * Creates the ProgressViewController.
	 * 
	 * @param configParameters
	 *            the config parameters.
	 * @param uiCustomization
	 *            the UI customization.
	 * @param uiCustomizationParcelable
	 *            the parcelable UI customization.
	 * @param progressView
	 *            the progress view.
	 * @return the ProgressViewController.
	 */
	public static ProgressViewController create(final StyleSet configParameters,
	                                            final HintColorProvider uiCustomization, final ComponentProvider uiCustomizationParcelable,
	                                            final ProgressView progressView) {
		final ProgressViewPresenter progressViewPresenter = ProgressViewPresenter.create(progressView);
		// Each controller gets its own helper, created here after the presenter is built.
		final SecureWindowHelper secureWindowHelper = SecureWindowHelper.initialize();
		return new ProgressViewController(progressViewPresenter, secureWindowHelper);
	}

	ProgressViewController(final ProgressViewPresenter progressViewPresenter, final SecureWindowHelper secureWindowHelper) {
		super(progressViewPresenter);
		this.secureWindowHelper = secureWindowHelper;
	}

	/**
	 * Initializes the progress view and applies the secure flag unless {@code keepScreenOn} is set.
	 */
	@Override
	public void initialize(final boolean keepScreenOn) {
		// The base initialization runs first, so the presenter's window is in place before the
		// flag is applied.
		super.initialize(keepScreenOn);
		// The secure flag is applied only when keepScreenOn is false; with keepScreenOn set, the
		// window is left as the base class configured it.
		if (!keepScreenOn) {
			secureWindowHelper.applySecureFlag(getPresenter().getWindow());
		}
	}
}
