/*
 * Builds a page of entries whose click listeners open other screens. They open the class photo
 * screen, the advice screen, three web pages and this app's store details page, and one entry
 * shows an update message. The layout comes from getResId, and the listeners are wired in the
 * onRealViewLoaded hook after the base class has done its part.
 */
package com.braterex.classmaker.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.AdviceActivity;
import com.braterex.classmaker.activity.PhotoActivity;
import com.braterex.classmaker.activity.WebPageActivity;

public class PersonFragment extends BaseFragment {
    public static final String TAG = "PersonFragment";

    @Override
    protected void onRealViewLoaded(View view) {
        super.onRealViewLoaded(view);

        view.findViewById(R.id.my_class_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PhotoActivity.class));
            }
        });

        view.findViewById(R.id.my_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed message from resources; this entry starts no screen.
                Toast.makeText(getActivity(), R.string.update_version, Toast.LENGTH_SHORT).show();
            }
        });

        view.findViewById(R.id.my_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AdviceActivity.class));
            }
        });

        view.findViewById(R.id.my_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a market: details URI from this app's package name. If no installed
                    // app handles it, startActivity throws ActivityNotFoundException, which is
                    // caught below and shown as the not-online toast.
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK opens the handling app in its own task rather than on top of this
                    // activity's stack.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), R.string.not_online, Toast.LENGTH_SHORT).show();
                }
            }
        });

        view.findViewById(R.id.my_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help, privacy and user entries all open WebPageActivity and differ only in
                // the FROM extra, which tells that activity which page to show.
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra(WebPageActivity.FROM, WebPageActivity.FROM_HELP);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.my_pri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra(WebPageActivity.FROM, WebPageActivity.FROM_PRI);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.my_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra(WebPageActivity.FROM, WebPageActivity.FROM_USER);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    /**
     * Layout resource this fragment hands to BaseFragment for its view.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_person;
    }
}
