/*
 * Base for beans that hold one parsed JSON file. register loads the localized text through
 * jsonLoader, parses it with Gson into the getClasses type and passes it to setData. It then joins
 * the LanguageObserver list, so each language change reloads the file.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.data.JsonLoader;
import com.torvezo.airport.data.bean.observer.LanguageObserver;

import com.google.gson.Gson;

public abstract class BaseJsonBean<T> implements LanguageObserver.OnLanguageChangeListener { //LANGUAGE SUPPORT

  protected JsonLoader jsonLoader;

  protected LanguageObserver languageObserver;

  private T parseJson(String json){
    Gson parser = new Gson();
    return (T) parser.fromJson(json, getClasses());
  }

  private void parseAndSet(String json){
    setData(parseJson(json));
  }

  public abstract void setData(T data);

  @Override
  public void onLanguageChanged() {
    reload();
  }

  /**
   * Both jsonLoader and languageObserver must be set before this is called.
   */
  protected void register() {
    parseAndSet(jsonLoader.loadLocalized(getJsonFile().getFileName()));
    languageObserver.getLanguageChangeListenerList().add(this);
  }

  public void reload() {
    parseAndSet(jsonLoader.loadLocalized(getJsonFile().getFileName()));
  }

  public abstract T get();
  public abstract Class getClasses();
  public abstract JsonFile getJsonFile();

}
