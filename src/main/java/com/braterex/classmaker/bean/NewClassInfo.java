/*
 * Carries the details for creating or editing a class: a name, four per-period class counts and
 * whether weekends are included. It is Parcelable, so it can be passed between Android components.
 * writeToParcel, the Parcel constructor and readFromParcel all use the same field order, and that
 * order is what lets a written object be read back.
 */
package com.braterex.classmaker.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新建/编辑 班级信息
 */

public class NewClassInfo implements Parcelable {



    /**
     * isWeekend is declared below; it is false until setWeekend is called or the value is read
     * from a parcel.
     */
    public boolean isWeekend() {
        return isWeekend;
    }

    public void setWeekend(boolean weekend) {
        isWeekend = weekend;
    }

    //班级名
    private String className;
    //早读班数
    private  int morningReadingClassNumber;
    //早上班数
    private int morningClassNumber;
    //下午班数
    private int afternoonClassNumber;
    //晚上班数
    private int eveningClassNumber;
    //是否包含周末
    private boolean isWeekend;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getMorningReadingClassNumber() {
        return morningReadingClassNumber;
    }

    public void setMorningReadingClassNumber(int morningReadingClassNumber) {
        this.morningReadingClassNumber = morningReadingClassNumber;
    }

    public int getMorningClassNumber() {
        return morningClassNumber;
    }

    public void setMorningClassNumber(int morningClassNumber) {
        this.morningClassNumber = morningClassNumber;
    }

    public int getAfternoonClassNumber() {
        return afternoonClassNumber;
    }

    public void setAfternoonClassNumber(int afternoonClassNumber) {
        this.afternoonClassNumber = afternoonClassNumber;
    }

    public int getEveningClassNumber() {
        return eveningClassNumber;
    }

    public void setEveningClassNumber(int eveningClassNumber) {
        this.eveningClassNumber = eveningClassNumber;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order: className, the four counts (morning reading,
        // morning, afternoon, evening), then the weekend flag. Both readers must follow exactly
        // this order, or every later value is read into the wrong field.
        dest.writeString(this.className);
        dest.writeInt(this.morningReadingClassNumber);
        dest.writeInt(this.morningClassNumber);
        dest.writeInt(this.afternoonClassNumber);
        dest.writeInt(this.eveningClassNumber);
        // Parcel has no boolean writer used here, so the flag goes out as a byte, 1 or 0, and is
        // read back as nonzero meaning true.
        dest.writeByte(this.isWeekend ? (byte) 1 : (byte) 0);
    }

    /**
     * Unlike the constructor, this overwrites the fields of an instance that already exists. It
     * must read in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.className = source.readString();
        this.morningReadingClassNumber = source.readInt();
        this.morningClassNumber = source.readInt();
        this.afternoonClassNumber = source.readInt();
        this.eveningClassNumber = source.readInt();
        this.isWeekend = source.readByte() != 0;
    }

    public NewClassInfo() {
    }

    /**
     * Used by CREATOR to rebuild an instance; it reads fields in the order writeToParcel wrote
     * them.
     */
    protected NewClassInfo(Parcel in) {
        this.className = in.readString();
        this.morningReadingClassNumber = in.readInt();
        this.morningClassNumber = in.readInt();
        this.afternoonClassNumber = in.readInt();
        this.eveningClassNumber = in.readInt();
        this.isWeekend = in.readByte() != 0;
    }

    /**
     * Android looks for this static field by name when unparcelling. newArray gives an array of
     * the given size with every slot null.
     */
    public static final Parcelable.Creator<NewClassInfo> CREATOR = new Parcelable.Creator<NewClassInfo>() {
        @Override
        public NewClassInfo createFromParcel(Parcel source) {
            return new NewClassInfo(source);
        }

        @Override
        public NewClassInfo[] newArray(int size) {
            return new NewClassInfo[size];
        }
    };
}
