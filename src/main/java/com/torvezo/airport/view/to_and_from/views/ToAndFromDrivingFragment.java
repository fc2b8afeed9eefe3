/*
 * Presents the driving and parking option: text from the travel model plus two car-park views with
 * click handling. showTravelModel stores the model, fills the text views, and populates the north
 * and south car-park views with the presenter's two parking lists, giving each view its own
 * listener. Car-park taps become GeoCoordinates that go to openMapToCarPark from the north view
 * and to openMapFromCarPark from the south view. Drop-off taps, parking booking and the
 * driving-times action are forwarded to the presenter unchanged. onStart and onStop bind and
 * unbind the presenter and toolbar, and onDestroy disposes the presenter's subscriptions.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.DialogInterface;
import android.content.Intent;

import com.torvezo.airport.model.GeoCoordinates;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.model.CarParkModel;
import com.torvezo.airport.view.to_and_from.model.DrivingMethodContentModel;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromDrivingInterface;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromDrivingPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.List;

public class ToAndFromDrivingFragment
  extends BaseFragment
  implements ToAndFromDrivingInterface
{
  GATextView bookParkingText;
  boolean loaded = false;
  /**
   * Last model passed to showTravelModel; null until the first call.
   */
  ToAndFromModel model;
  DestinationCarParkView northCarParkView;
  /**
   * Listener for northCarParkView. Each car-park callback turns the tapped CarParkModel into
   * GeoCoordinates from its name, latitude and longitude and calls openMapToCarPark.
   */
  DestinationCarParkView.CarParkClickListener northCarParkListener = new DestinationCarParkView.CarParkClickListener()
  {
    @Override
    public void onDropOffClick(String paramAnonymousString)
    {
      // The drop-off string argument is ignored; only the presenter event is raised.
      ToAndFromDrivingFragment.this.presenter.onDropOffClick();
    }
    
    @Override
    public void onNorthLongStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      // For example, a model named "P1" with latitude 1.5 and longitude -2.0 becomes
      // GeoCoordinates("P1", 1.5, -2.0). The same mapping is repeated in every handler below.
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onNorthPremiumClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onNorthShortStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onNorthSummerClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onSouthLongStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onSouthPremiumClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onSouthShortStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapToCarPark(localGeoCoordinates);
    }
  };
  ToAndFromDrivingPresenter presenter;
  DestinationCarParkView southCarParkView;
  /**
   * Listener for southCarParkView. It builds GeoCoordinates exactly like northCarParkListener, but
   * every car-park callback calls openMapFromCarPark instead. It has no onNorthSummerClick that
   * differs in any other way.
   */
  DestinationCarParkView.CarParkClickListener southCarParkListener = new DestinationCarParkView.CarParkClickListener()
  {
    @Override
    public void onDropOffClick(String paramAnonymousString)
    {
      ToAndFromDrivingFragment.this.presenter.onDropOffClick();
    }
    
    @Override
    public void onNorthLongStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onNorthPremiumClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onNorthShortStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onNorthSummerClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onSouthLongStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onSouthPremiumClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
    
    @Override
    public void onSouthShortStayClick(CarParkModel paramAnonymousCarParkModel)
    {
      GeoCoordinates localGeoCoordinates = new GeoCoordinates(paramAnonymousCarParkModel.getName(), paramAnonymousCarParkModel.getLatitude(), paramAnonymousCarParkModel.getLongitude());
      ToAndFromDrivingFragment.this.presenter.openMapFromCarPark(localGeoCoordinates);
    }
  };
  GATextView drivingTimesLabelView;
  GATextView drivingTimesText;
  GATextView getMeText;
  ThirdPartApplicationOpener thirdPartAppOpener;
  GATextView parkingOfferText;
  ToolbarPresenter toolbarPresenter;
  ToolbarView toolbar;
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Subscriptions are disposed only here, after the parent onDestroy and not in onStop, so they
    // persist across stop and start cycles while the fragment lives.
    this.presenter.disposeSubscriptions();
  }
  
  void bookParking()
  {
    // Forwards the booking action to the presenter without touching any view.
    this.presenter.bookParking();
  }
  
  @Override
  public void launchIntent(Intent paramIntent)
  {
    // Hands the intent to the app opener with the current host activity, which is null if the
    // fragment is detached.
    this.thirdPartAppOpener.launchIntent(paramIntent, getActivity());
  }
  
  @Override
  public void onStop()
  {
    // Unbinding comes before the parent call, mirroring onStart, which binds after it.
    this.presenter.unbindView();
    // Unbinding happens before the parent onStop, in the same order the presenters were bound in
    // onStart.
    this.toolbarPresenter.unbindView();
    super.onStop();
  }
  
  void onDrivingTimesClick()
  {
    // Forwards the driving-times action to the presenter without reading any view state.
    this.presenter.onDrivingTimesClick();
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    this.presenter.bindView(this);
    // The owner's resetState runs its parent reset and then navigates back from this screen.
    this.toolbarPresenter.bindView(new SimpleToolbarOwner(this.toolbar)
    {
      @Override
      public void resetState()
      {
        super.resetState();
        ToAndFromDrivingFragment.this.getNavigationProvider().navigateBack();
      }
    });
  }
  
  @Override
  public void setDrivingTimesLabel(String paramString)
  {
    // drivingTimesLabelView must be bound, otherwise setText throws a NullPointerException.
    this.drivingTimesLabelView.setText(paramString);
  }
  
  void setupToolbar()
  {
    this.toolbar.setToolbarPresenter(this.toolbarPresenter);
    this.toolbarPresenter.setToolbarTypeWithLabel("to_from_airport", "DRIVING & PARKING");
  }
  
  @Override
  public void showAlertDialog(String paramString1, String paramString2, String paramString3, String paramString4, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    // Delegates straight to BaseFragment with the same six arguments and adds no behaviour.
    super.showAlertDialog(paramString1, paramString2, paramString3, paramString4, paramOnClickListener1, paramOnClickListener2);
  }
  
  @Override
  public void showTravelModel(ToAndFromModel paramToAndFromModel)
  {
    this.model = paramToAndFromModel;
    // Every view field used below must already be bound, or the first setText on a null field
    // throws a NullPointerException. A model without travel methods or driving content fails here
    // as well.
    DrivingMethodContentModel localDrivingMethodContentModel = paramToAndFromModel.getTravelMethodesModel().getDrivingMethodContentModel();
    this.getMeText.setText(localDrivingMethodContentModel.getGetMe());
    this.parkingOfferText.setText(localDrivingMethodContentModel.getParkingOffer());
    this.bookParkingText.setText(localDrivingMethodContentModel.getBookParking());
    // Both views receive both the north and south lists. Only the park model and listener passed
    // alongside them tell the two views apart.
    List localList1 = this.presenter.getNorthParkingModelList();
    List localList2 = this.presenter.getSouthParkingModelList();
    // The park models are read again through this.model, reaching the same
    // DrivingMethodContentModel held in localDrivingMethodContentModel. The north view gets
    // getToTorvezoParkModel and the south view gets getFromGatwicParkModel.
    this.northCarParkView.populate(localList1, localList2, this.model.getTravelMethodesModel().getDrivingMethodContentModel().getToTorvezoParkModel(), this.northCarParkListener);
    this.southCarParkView.populate(localList1, localList2, this.model.getTravelMethodesModel().getDrivingMethodContentModel().getFromGatwicParkModel(), this.southCarParkListener);
    this.drivingTimesText.setText(localDrivingMethodContentModel.getDrivingTimesLabel());
  }
}
