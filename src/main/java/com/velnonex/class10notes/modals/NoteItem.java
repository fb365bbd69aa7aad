/*
 * Mutable per-row model for a note or chapter: a title plus a file name, URL, progress and state
 * flags that list screens read and change through plain getters and setters. DataandArry builds
 * items with only a title and then assigns the file name.
 */
package com.velnonex.class10notes.modals;

public class NoteItem  {

    private String title;
    private String content;
    private int position=0;
    private String folder;
    private String url;
    private int progress;
    private boolean downloaded;
    private boolean premium;
    private String name;
    private boolean viewable;
    private boolean selected;
    private int count=0;
    /**
     * Package-private, unlike the other fields, so classes in this package can also read it
     * directly.
     */
    String fileName;


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void markHidden(boolean b) {

    }

    /**
     * Leaves every String null, the numbers 0 and the flags false.
     */
    public NoteItem() {
    }
    public NoteItem(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returns the primitive field boxed, so the result is never null; it is false until
     * setDownloaded is called.
     */
    public Boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getContent() {
        return content;
    }



    public String getFolder() {
        return folder;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The argument, named visible, is stored as viewable and read back through isViewable.
     */
    public void setViewable(boolean visible) {
        this.viewable = visible;
    }

    public void setSelected(boolean selected) {
        this.selected=selected;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    public boolean isPremium() {
        return premium;
    }
    public boolean isViewable() {
        return viewable;
    }
    public boolean isSelected() {
        return selected;
    }

    public void  setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {

        this.url = url;
    }
    public void setCount(int count) {

        this.count=count;
    }
}
