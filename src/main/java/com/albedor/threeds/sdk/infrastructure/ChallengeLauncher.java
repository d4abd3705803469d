/*
 * Adds a ChallengeFragment without a container view to an AppCompatActivity's fragment manager,
 * then checks later whether that fragment is present. A launch builds and configures the fragment,
 * links it and the listener to each other, and adds it under a fresh random tag kept in a field.
 * isLaunched looks the fragment up by that stored tag.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.UUID;

public class ChallengeLauncher implements ChallengeLaunchable {

  /**
   * Tag of the most recently added fragment. It stays null until the first launch, and each launch
   * replaces it, so only the latest fragment can be found.
   */
  private String tag;

  public void showChallengeFragment(AppCompatActivity activity, ChallengeListener challengeListener) {
    final ChallengeFragment challengeFragment = new ChallengeFragment();
    challengeFragment.setListener(challengeListener);
    challengeFragment.setConfig(
        (WindowInsetsHelper)
            WindowInsetsHelperFactory.dispatch(
                new Object[0], 1609857637 * 1898275789, -1898275789 * 1984837984, (int) System.currentTimeMillis()));
    challengeFragment.prepare();
    // The fragment and the listener each hold a reference to the other, and both links are set
    // before the fragment is added.
    challengeListener.setFragment(challengeFragment);
    tag = UUID.randomUUID().toString();
    final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
    ft.add(challengeFragment, tag);
    // Unlike commit, this does not throw if the activity has already saved its state. The add is
    // still queued, not run at once.
    ft.commitAllowingStateLoss();
  }

  /**
   * True only while a fragment carrying the last generated tag is in the manager.
   */
  public boolean hasChallengeFragment(AppCompatActivity activity) {
    return activity.getSupportFragmentManager()
            .findFragmentByTag(StringUtils.valueOrDefault(tag, "")) != null;
  }

  @Override
  public boolean isLaunched(Activity activity) {
    // Throws ClassCastException if the activity is not an AppCompatActivity. launch has
    // the same requirement.
    return hasChallengeFragment((AppCompatActivity) activity);
  }

  @Override
  public void launch(Activity activity, ChallengeListener listener) {
    showChallengeFragment((AppCompatActivity) activity, listener);
  }
}
