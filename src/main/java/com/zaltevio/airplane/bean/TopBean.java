package com.zaltevio.airplane.bean;

/**
 * One category tab of the Find page: its title, its picture and whether it is the selected tab.
 */
public class TopBean {
    private String title;
    private int pic;
    private boolean checked;

    public TopBean(String title, int pic, boolean checked) {
        this.title = title;
        this.pic = pic;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public int getPic() {
        return pic;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
