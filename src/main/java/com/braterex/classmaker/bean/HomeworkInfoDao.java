package com.braterex.classmaker.bean;

import java.util.List;

/**
 * Room DAO for HomeWorkInfo rows, implemented by HomeworkInfoDao_Impl.
 */
public interface HomeworkInfoDao {
    void insertAll(HomeWorkInfo... user);

    void delete(HomeWorkInfo user);

    void updateHomeWorkInfo(HomeWorkInfo... user);

    List<HomeWorkInfo> getAll();

    List<HomeWorkInfo> getIscompleteHomeworkinfos(boolean iscomplete);
}
