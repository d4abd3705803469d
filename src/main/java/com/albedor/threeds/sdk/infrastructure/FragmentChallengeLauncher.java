package com.albedor.threeds.sdk.infrastructure;

import android.app.Activity;
import android.app.FragmentTransaction;

import java.util.UUID;

/**
 * Hosts the challenge in a headless {@link ChallengeFragment} that is added to a plain
 * {@code Activity} under a random tag, so that its presence can be looked up later.
 */
public class FragmentChallengeLauncher implements ChallengeLaunchable<Activity> {
    private String tag;

    @Override
    public void launch(Activity activity, ChallengeListener listener) {
        PlatformChallengeFragment fragment = new PlatformChallengeFragment();
        fragment.setListener(listener);
        fragment.setConfig((WindowInsetsHelper) WindowInsetsHelperFactory.dispatch(new Object[0],
                1898275789 * 1609857637, -1898275789 * 1984837984, (int) System.currentTimeMillis()));
        fragment.prepare();
        listener.setFragment(fragment);
        tag = UUID.randomUUID().toString();
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isLaunched(Activity activity) {
        boolean isLaunched = activity.getFragmentManager()
                .findFragmentByTag(StringUtils.valueOrDefault(tag, "")) != null;
        return isLaunched;
    }
}
