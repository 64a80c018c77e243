/*
 * Getter-and-setter bean for one post, holding its author, avatar, time, share count, text and
 * pictures, all as Strings.
 */
package com.zalmetor.app.bean;

/**
 * One 宣传素材 post; mob_img is a bracketed comma list of picture URLs.
 */
public class SuCaiBean {
    private String nickname;
    private String avatar;
    private String pubtime;
    private String share_num;
    private String mob_text;
    /**
     * Stays a single String. A caller that needs the URLs must strip the brackets and split on
     * commas; for example, "[a,b]" gives a and b.
     */
    private String mob_img;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getMob_text() {
        return mob_text;
    }

    public void setMob_text(String mob_text) {
        this.mob_text = mob_text;
    }

    public String getMob_img() {
        return mob_img;
    }

    public void setMob_img(String mob_img) {
        this.mob_img = mob_img;
    }
}
