/*
 * Holds one stream record as a mutable set of twenty-three nullable fields, each with a getter and
 * a setter. A caller either passes every value to the all-arguments constructor or starts from the
 * no-argument constructor's defaults and then fills fields through setters. No method validates,
 * converts or links values. Whatever is stored, including null, is returned unchanged by the
 * matching getter.
 */
package com.brivotor.getseverythingtvboxapp.model;

import org.jetbrains.annotations.Nullable;

public final class VodStreamDBModelOneStream {
    @Nullable
    private Integer idAuto;
    @Nullable
    private String num;
    @Nullable
    private String movieImage;
    @Nullable
    private String tmdbID;
    @Nullable
    private String backdrop;
    @Nullable
    private String youtubeTrailer;
    @Nullable
    private String genre;
    @Nullable
    private String plot;
    @Nullable
    private String cast;
    @Nullable
    private String rating;
    @Nullable
    private String director;
    @Nullable
    private String releaseDate;
    /**
     * Kept apart from backdrop above; setting one of the two never changes the other.
     */
    @Nullable
    private String backDropPath;
    /**
     * Text form of the duration, stored apart from movieDuratonSec; neither is derived from the
     * other, so a caller changing one must update the other itself.
     */
    @Nullable
    private String movieDuraton;
    /**
     * Boxed Integer that defaults to 0 in the no-argument constructor; it is not computed from
     * movieDuraton.
     */
    @Nullable
    private Integer movieDuratonSec;
    @Nullable
    private String isAdult;
    @Nullable
    private String categoryId;
    @Nullable
    private String streamId;
    @Nullable
    private String name;
    @Nullable
    private String streamType;
    @Nullable
    private String added;
    /**
     * Boxed Long that defaults to 0L in the no-argument constructor; its setter sits above the
     * constructors, and its getter sits near the end of the class.
     */
    @Nullable
    private Long movieElapsedTime;
    @Nullable
    private String links;

    /**
     * Stores the reference as given, so passing null clears a previously recorded value.
     */
    public final void setMovieElapsedTime(@Nullable Long movieElapsedTime) {
        this.movieElapsedTime = movieElapsedTime;
    }

    /**
     * Leaves no field null: each String field becomes "", idAuto and movieDuratonSec become 0, and
     * movieElapsedTime becomes 0L, so getters return these defaults until a setter replaces them.
     */
    public VodStreamDBModelOneStream() {
        // Arguments follow the field declaration order, so position 15 is the integer 0 for
        // movieDuratonSec and position 22 is 0L for movieElapsedTime.
        this(0, "", "", "", "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", 0L, "");
    }

    /**
     * Parameters follow the field declaration order, and most are adjacent Strings. Swapping two
     * of them still compiles and silently stores values in the wrong fields. No argument is
     * checked, so nulls are stored as given.
     */
    public VodStreamDBModelOneStream( @Nullable Integer idAuto, @Nullable String num, @Nullable String movieImage, @Nullable String tmdbID, @Nullable String backdrop, @Nullable String youtubeTrailer, @Nullable String genre, @Nullable String plot, @Nullable String cast, @Nullable String rating, @Nullable String director, @Nullable String releaseDate, @Nullable String backDropPath, @Nullable String movieDuraton, @Nullable Integer movieDuratonSec, @Nullable String isAdult, @Nullable String categoryId, @Nullable String streamId, @Nullable String name, @Nullable String streamType, @Nullable String added, @Nullable Long movieElapsedTime, @Nullable String links) {
        this.idAuto = idAuto;
        this.num = num;
        this.movieImage = movieImage;
        this.tmdbID = tmdbID;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.rating = rating;
        this.director = director;
        this.releaseDate = releaseDate;
        this.backDropPath = backDropPath;
        this.movieDuraton = movieDuraton;
        this.movieDuratonSec = movieDuratonSec;
        this.isAdult = isAdult;
        this.categoryId = categoryId;
        this.streamId = streamId;
        this.name = name;
        this.streamType = streamType;
        this.added = added;
        this.movieElapsedTime = movieElapsedTime;
        this.links = links;
    }


    @Nullable
    public final Integer getIdAuto() {
        return this.idAuto;
    }

    public final void setIdAuto( @Nullable Integer idAuto) {
        this.idAuto = idAuto;
    }

    @Nullable
    public final String getNum() {
        return this.num;
    }

    public final void setNum( @Nullable String num) {
        this.num = num;
    }

    @Nullable
    public final String getMovieImage() {
        return this.movieImage;
    }

    public final void setMovieImage( @Nullable String movieImage) {
        this.movieImage = movieImage;
    }

    @Nullable
    public final String getTmdbID() {
        return this.tmdbID;
    }

    public final void setTmdbID( @Nullable String tmdbID) {
        this.tmdbID = tmdbID;
    }

    @Nullable
    public final String getBackdrop() {
        return this.backdrop;
    }

    public final void setBackdrop( @Nullable String backdrop) {
        this.backdrop = backdrop;
    }

    @Nullable
    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    public final void setYoutubeTrailer( @Nullable String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    @Nullable
    public final String getGenre() {
        return this.genre;
    }

    public final void setGenre( @Nullable String genre) {
        this.genre = genre;
    }

    @Nullable
    public final String getPlot() {
        return this.plot;
    }

    public final void setPlot( @Nullable String plot) {
        this.plot = plot;
    }

    @Nullable
    public final String getCast() {
        return this.cast;
    }

    public final void setCast( @Nullable String cast) {
        this.cast = cast;
    }

    @Nullable
    public final String getRating() {
        return this.rating;
    }

    public final void setRating( @Nullable String rating) {
        this.rating = rating;
    }

    @Nullable
    public final String getDirector() {
        return this.director;
    }

    public final void setDirector( @Nullable String director) {
        this.director = director;
    }

    @Nullable
    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final void setReleaseDate( @Nullable String releaseDate) {
        this.releaseDate = releaseDate;
    }

    @Nullable
    public final String getBackDropPath() {
        return this.backDropPath;
    }

    public final void setBackDropPath( @Nullable String backDropPath) {
        this.backDropPath = backDropPath;
    }

    @Nullable
    public final String getMovieDuraton() {
        return this.movieDuraton;
    }

    public final void setMovieDuraton( @Nullable String movieDuraton) {
        this.movieDuraton = movieDuraton;
    }

    @Nullable
    public final Integer getMovieDuratonSec() {
        return this.movieDuratonSec;
    }

    public final void setMovieDuratonSec( @Nullable Integer movieDuratonSec) {
        this.movieDuratonSec = movieDuratonSec;
    }

    /**
     * Unlike a usual boolean getter, this returns the raw String stored in isAdult; its setter is
     * named setAdult rather than setIsAdult.
     */
    @Nullable
    public final String isAdult() {
        return this.isAdult;
    }

    public final void setAdult( @Nullable String isAdult) {
        this.isAdult = isAdult;
    }

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId( @Nullable String categoryId) {
        this.categoryId = categoryId;
    }


    @Nullable
    public final String getStreamId() {
        return this.streamId;
    }

    public final void setStreamId( @Nullable String streamId) {
        this.streamId = streamId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName( @Nullable String name) {
        this.name = name;
    }

    public final void setStreamType( @Nullable String streamType) {
        this.streamType = streamType;
    }

    @Nullable
    public final String getStreamType() {
        return this.streamType;
    }

    public final void setAdded( @Nullable String added) {
        this.added = added;
    }

    @Nullable
    public final String getAdded() {
        return this.added;
    }

    /**
     * Returns the boxed value; unboxing it into a long throws NullPointerException if null was
     * stored through the setter.
     */
    @Nullable
    public final Long getMovieElapsedTime() {
        return movieElapsedTime;
    }

    @Nullable
    public final String getLinks() {
        return this.links;
    }

    public final void setLinks( @Nullable String links) {
        this.links = links;
    }
}
