/*
 * Shows homework items that are either completed or pending, depending on a flag fixed when the
 * fragment is built, and lets the user mark an item complete or delete it after confirming in a
 * dialog. Database work runs on a background HandlerThread. Dialogs and addHomeWork post messages
 * to mHandler, which writes through the DAO and then posts LOAD_DATA to uiHandler. uiHandler calls
 * loadData, which queries on the background thread and sends the rows back as UPDATE_UI_DATA. The
 * main-thread handler then refills the list the adapter shares and shows or hides the empty hint.
 * initThread must run before loadData or addHomeWork, since both send to mHandler.
 */
package com.braterex.classmaker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.R;
import com.braterex.classmaker.adapter.TodoRecyclerViewAdapter;
import com.braterex.classmaker.bean.HomeWorkInfo;
import com.braterex.classmaker.database.AppDatabase;
import com.braterex.classmaker.utils.SpacesItemDecoration;
import com.braterex.classmaker.utils.TodoItemTouchHelperCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyHomeworkFragment extends Fragment {

    public static final String TAG = "MyHomeworkFragment";

    private RecyclerView recyclerView;

    /**
     * The same list object is handed to the adapter, so it is refilled in place and never
     * reassigned; the adapter sees changes only after notifyDataSetChanged.
     */
    private List<HomeWorkInfo> homeWorkInfos = new ArrayList<>();
    private TodoRecyclerViewAdapter todoRecyclerViewAdapter;

    private Handler mHandler;
    private HandlerThread mHandlerThread;

    /**
     * Both handlers share these message codes. On mHandler, LOAD_DATA runs the query; on uiHandler
     * it only calls loadData. UPDATE_UI_DATA is acted on only by uiHandler.
     */
    private static final int LOAD_DATA = 0;
    private static final int ADD_DATA = 1;
    private static final int UPDATE_DATA = 3;
    private static final int UPDATE_UI_DATA = 10;

    private static final int DELETE_DATA = 11;

    private Handler uiHandler;

    private ItemTouchHelper mItemTouchHelper;

    private TextView homeworkHintView;

    private static final String KEY_IS_COMPLETE = "isComplete";

    /**
     * True lists completed homework and false lists pending homework; it is passed straight to the
     * DAO query and chooses the hint text when the list is empty.
     */
    private boolean isComplete;

    private TextView titleView;

    public MyHomeworkFragment() {
    }

    /**
     * Also stores the flag in the arguments, so onCreate can restore it when the system recreates
     * the fragment through the no-argument constructor.
     */
    public MyHomeworkFragment(boolean isComplete) {
        this.isComplete = isComplete;
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_COMPLETE, isComplete);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back from the arguments, since a fragment the system recreates has only these.
        isComplete = requireArguments().getBoolean(KEY_IS_COMPLETE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_uncomplete_homework, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The thread and mHandler must exist first, because loadData at the end of this method
        // sends to mHandler.
        initThread();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView = view.findViewById(R.id.recycler_view);
        homeworkHintView = view.findViewById(R.id.homework_hint_view);

        todoRecyclerViewAdapter = new TodoRecyclerViewAdapter(homeWorkInfos, getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));

        recyclerView.setAdapter(todoRecyclerViewAdapter);

        // Touch handling is given the adapter, so gestures on rows act through the same adapter
        // and its listener.
        TodoItemTouchHelperCallback callback = new TodoItemTouchHelperCallback(todoRecyclerViewAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        initListener();

        // Bound to the main looper, so list and view changes run on the UI thread. It is assigned
        // before loadData below, so the background reply always has a target.
        uiHandler = new Handler(getActivity().getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case LOAD_DATA:
                        loadData();
                        break;
                    case UPDATE_UI_DATA:
                        // Clearing and then adding keeps the adapter's list reference. For
                        // example, with 3 stored rows the shared list ends up holding exactly
                        // those 3.
                        homeWorkInfos.clear();
                        homeWorkInfos.addAll((List<HomeWorkInfo>) msg.obj);
                        // The completed list sets its own hint text when empty; the pending list
                        // keeps whatever text the layout gives the hint view.
                        if (isComplete) {
                            if (homeWorkInfos == null || homeWorkInfos.isEmpty()) {
                                homeworkHintView.setText(R.string.homework_complete_hint);
                                homeworkHintView.setVisibility(View.VISIBLE);
                            } else {
                                homeworkHintView.setVisibility(View.GONE);
                            }
                        } else {
                            if (homeWorkInfos == null || homeWorkInfos.isEmpty()) {
                                homeworkHintView.setVisibility(View.VISIBLE);
                            } else {
                                homeworkHintView.setVisibility(View.GONE);
                            }
                        }

                        todoRecyclerViewAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        };

        loadData();
    }

    /**
     * Item clicks open the complete dialog and delete callbacks open the delete dialog; both pass
     * the adapter position, which is used later as an index into homeWorkInfos.
     */
    private void initListener() {
        todoRecyclerViewAdapter.setListener(new TodoRecyclerViewAdapter.OnItemListener() {
            @Override
            public void onItemClick(int position) {
                showCompleteDialog(position);
            }

            @Override
            public void onItemDelete(int position) {
                showDeleteDialog(position);
            }
        });
    }

    private void showDeleteDialog(int position) {
        MessageDialog.show(getActivity().getString(R.string.toast), getActivity().getString(R.string.is_sure_delete),
            getActivity().getString(R.string.yes)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                Message message = mHandler.obtainMessage();
                message.what = DELETE_DATA;

                // The item is looked up when OK is pressed, not when the dialog opens, and is then
                // sent to the background thread to be deleted.
                HomeWorkInfo homeWorkInfo = homeWorkInfos.get(position);
                homeWorkInfo.setComplete(true);

                message.obj = homeWorkInfo;
                mHandler.sendMessage(message);
                return false;
            }
        }).setCancelButton(R.string.no).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // Cancelling reloads from the database, so the list is rebuilt from the stored
                // rows.
                loadData();
                return false;
            }
        });
    }

    private void showCompleteDialog(int position) {
        MessageDialog.show(getActivity().getString(R.string.toast), getActivity().getString(R.string.is_sure_complete),
            getActivity().getString(R.string.yes)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                Message message = mHandler.obtainMessage();
                message.what = UPDATE_DATA;

                // The in-memory object is marked complete and then written to the database. In the
                // pending list, the reload that follows drops it, because the query filters on
                // isComplete.
                HomeWorkInfo homeWorkInfo = homeWorkInfos.get(position);
                homeWorkInfo.setComplete(true);

                message.obj = homeWorkInfo;
                mHandler.sendMessage(message);
                return false;
            }
        }).setCancelButton(R.string.no).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * Creates a new thread and handler each time the view is created, after stopping the thread of
     * the previous view. onDestroy stops the last one.
     */
    private void initThread() {
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        mHandlerThread = new HandlerThread("dataLoadThread");
        mHandlerThread.start();

        // Handled on the background looper, so every DAO call here runs off the main thread.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.d(TAG, "handleMessage what : " + msg.what);
                switch (msg.what) {
                    case LOAD_DATA:
                        List<HomeWorkInfo> list =
                            AppDatabase.getDatabaseInstance(getActivity()).getHomeInfoDao().getIscompleteHomeworkinfos(isComplete);

                        // A null result ends handling without a UI message, so the list and hint
                        // keep their last state.
                        if (list == null) {
                            Log.d(TAG, "handleMessage list is empty");
                            return;
                        }

                        Log.d(TAG, "handleMessage lists size: " + list.size());
                        for (HomeWorkInfo homeworkInfo : list) {
                            Log.d(TAG, "handleMessage homeworkInfo : " + homeworkInfo.isComplete());
                        }

                        // The list goes to the main looper, which refills the adapter's list.
                        uiHandler.obtainMessage(UPDATE_UI_DATA, list).sendToTarget();
                        break;
                    case ADD_DATA:
                        HomeWorkInfo homeWorkInfo = (HomeWorkInfo) msg.obj;
                        // After each write, LOAD_DATA goes to uiHandler. That calls loadData,
                        // which queues a fresh query back on this thread, so the list reflects the
                        // write.
                        AppDatabase.getDatabaseInstance(getActivity()).getHomeInfoDao().insertAll(homeWorkInfo);
                        uiHandler.sendEmptyMessage(LOAD_DATA);
                        break;
                    case UPDATE_DATA:
                        HomeWorkInfo updateHomeWorkInfo = (HomeWorkInfo) msg.obj;
                        AppDatabase.getDatabaseInstance(getActivity()).getHomeInfoDao().updateHomeWorkInfo(updateHomeWorkInfo);
                        uiHandler.sendEmptyMessage(LOAD_DATA);
                        break;
                    case DELETE_DATA:
                        HomeWorkInfo deleteHomeWorkInfo = (HomeWorkInfo) msg.obj;
                        AppDatabase.getDatabaseInstance(getActivity()).getHomeInfoDao().delete(deleteHomeWorkInfo);
                        uiHandler.sendEmptyMessage(LOAD_DATA);
                        break;
                    case UPDATE_UI_DATA:
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Works only after onViewCreated has run initThread. The rows arrive later through uiHandler
     * rather than being returned here.
     */
    public void loadData() {
        mHandler.sendEmptyMessage(LOAD_DATA);
    }

    public void updateData() {
    }

    /**
     * Queues an insert on the background thread; the list refreshes afterwards through the same
     * LOAD_DATA round trip as the other writes.
     */
    public void addHomeWork(HomeWorkInfo homeWorkInfo) {
        Message message = mHandler.obtainMessage();
        message.what = ADD_DATA;
        message.obj = homeWorkInfo;
        mHandler.sendMessage(message);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looper of the most recently created thread; quitSafely still handles messages
        // already due before it stops.
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
    }
}
