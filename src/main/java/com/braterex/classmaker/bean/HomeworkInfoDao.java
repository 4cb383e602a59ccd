/*
 * Declares insert, delete, update and query operations on stored HomeWorkInfo rows, implemented
 * over a Room database by HomeworkInfoDao_Impl.
 */
package com.braterex.classmaker.bean;

import java.util.List;

public interface HomeworkInfoDao {
    void insertAll(HomeWorkInfo... homeWorkInfos);

    void delete(HomeWorkInfo homeWorkInfo);

    void updateHomeWorkInfo(HomeWorkInfo... homeWorkInfos);

    List<HomeWorkInfo> getAll();

    List<HomeWorkInfo> getIscompleteHomeworkinfos(boolean iscomplete);
}
