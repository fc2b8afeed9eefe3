package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.data.JsonLoader;
import com.torvezo.airport.data.bean.observer.LanguageObserver;

import com.google.gson.Gson;

/**
 * Like BaseJsonBean but loads the unlocalized file, and has no register step.
 */
public abstract class BaseCommonJsonBean<T> implements LanguageObserver.OnLanguageChangeListener { //LANGUAGE SUPPORT

  protected JsonLoader jsonLoader;

  private T parseJson(String json){
    Gson parser = new Gson();
    // Unchecked cast; getClasses must return the class of T.
    return (T) parser.fromJson(json, getClasses());
  }

  private void parseAndApply(String json){
    setData(parseJson(json));
  }

  public abstract void setData(T data);

  @Override
  public void onLanguageChanged() {
    reload();
  }

  /**
   * A missing file gives null JSON to the parser, and what setData then receives depends on Gson.
   */
  public void reload() {
    parseAndApply(jsonLoader.load(getJsonFile().getFileName()));
  }

  public abstract T get();
  public abstract Class getClasses();
  public abstract JsonFile getJsonFile();
}
